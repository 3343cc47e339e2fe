/*
 * Builds a SELECT statement as text from values set through chained setters. query() reads those
 * values in a fixed order and returns the SQL without running it. The setters only store values,
 * but setKey and setWhere both write where, so whichever is called later wins.
 */
package cn.net.evtavik.pdu.db.sqliter

import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.utils.L

class QueryBuilder {
    var table: String? = null
    var columns: Array<String> = arrayOf()
    var where: String? = null
    var order: String? = null
    var limit: String? = null
    var key: String? = null

    fun limit(limit: String): QueryBuilder {
        this.limit = limit
        return this
    }

    fun setTable(table: String): QueryBuilder {
        this.table = table
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun setColumns(vararg columns: String): QueryBuilder {
        // A vararg arrives as Array<out String>; the cast only changes its declared type.
        this.columns = columns as Array<String>
        return this
    }

    fun setWhere(where: String?): QueryBuilder {
        this.where = where
        return this
    }

    fun setKey(key: String): QueryBuilder {
        this.key = key
        // double quotes inside the quoted value are doubled so the key cannot end the literal
        this.where = " key=\"" + this.key!!.replace("\"", "\"\"") + "\""
        return this
    }

    fun setOrder(order: String?): QueryBuilder {
        this.order = order
        return this
    }

    fun query(): String {
        val builder = StringBuilder()
        builder.append("SELECT ")
        // With no columns the query selects *. For example, columns a and b with table t and where
        // x=1 give SELECT a,b FROM t WHERE x=1.
        if (columns.isNotEmpty()) {
            var i = 0
            for (s in columns) {
                if (i++ > 0) {
                    builder.append(",")
                }
                builder.append(s)
            }
        } else {
            builder.append("*")
        }
        builder.append(" FROM ")
        builder.append(table)
        where?.isNotEmpty()?.let {
            if (it) {
                builder.append(" WHERE ")
                builder.append(where)
            }
        }
        order?.let {
            builder.append(" ORDER BY ")
            builder.append(order)
        }
        if (!limit.isNullOrEmpty()) {
            builder.append(" LIMIT ")
            builder.append(limit)
        }

        if (Pdu.debug)
            L.d("生成的sql语句", builder.toString());
        return builder.toString()
    }
}
