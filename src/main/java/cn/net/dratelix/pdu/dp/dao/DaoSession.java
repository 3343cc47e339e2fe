/*
 * One greenDAO session over the dp database, giving access to the single SKBEntityDao, which is
 * built from the master's config.
 */
package cn.net.dratelix.pdu.dp.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import cn.net.dratelix.pdu.SKBEntity;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO session of the dp database, holding the SKBEntityDao.
 */
public class DaoSession extends AbstractDaoSession {
    private final SKBEntityDao sKBEntityDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned, so this session's identity scope is its own and is not shared
        // through the master's map.
        DaoConfig config = daoConfigMap.get(SKBEntityDao.class).clone();
        config.initIdentityScope(type);
        sKBEntityDao = new SKBEntityDao(config, this);
        registerDao(SKBEntity.class, sKBEntityDao);
    }

    public SKBEntityDao getSKBEntityDao() {
        return sKBEntityDao;
    }
}
