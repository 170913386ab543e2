/*
 * Holds the DAO for one greenDAO session. The constructor copies the chat-history config out of
 * the map DaoMaster supplies, gives that copy an identity scope of the requested type, and builds
 * the DAO on it. It then registers the DAO under the entity class so the session's generic calls
 * can find it.
 */
package com.valvotro.member.greendao.gen;

import com.valvotro.member.ui.entity.ChatHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database connection (greenDAO).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatHistoryEntityDaoConfig;
    private final ChatHistoryEntityDao chatHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives each session its own identity cache, apart from other sessions made by the
        // same master. The map must contain ChatHistoryEntityDao, which DaoMaster's constructor
        // registers.
        chatHistoryEntityDaoConfig = daoConfigMap.get(ChatHistoryEntityDao.class).clone();
        chatHistoryEntityDaoConfig.initIdentityScope(type);
        chatHistoryEntityDao = new ChatHistoryEntityDao(chatHistoryEntityDaoConfig, this);
        registerDao(ChatHistoryEntity.class, chatHistoryEntityDao);
    }

    public ChatHistoryEntityDao getChatHistoryEntityDao() {
        return chatHistoryEntityDao;
    }
}
