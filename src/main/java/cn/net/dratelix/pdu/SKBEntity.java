package cn.net.dratelix.pdu;

/**
 * One row of table SKBENTITY: a dp namespace and its JSON text (greenDAO entity, see SKBEntityDao).
 */
public class SKBEntity {
    private String key;
    private String value;

    public SKBEntity() {
    }

    public SKBEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
