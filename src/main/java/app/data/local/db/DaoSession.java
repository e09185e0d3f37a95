/*
 * Builds one DAO per table for a session. Each DAO gets a copy of the master's DaoConfig with its
 * own identity scope, so entities cached in one session are not seen by another. registerDao links
 * each entity class to its DAO, which lets the base session's insert, load and delete methods find
 * the right DAO for an entity object.
 */
package app.data.local.db;

import app.data.local.entity.UserEntity;

import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;
import com.yy.encryt_media.greendaodb.UserEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one session, each with its own copy of the table configuration.
 */
public class DaoSession extends AbstractDaoSession {
    public final PhotoListItemEntityDao photoListItemEntityDao;
    public final PrivateSpaceEntityDao privateSpaceEntityDao;
    public final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The copy keeps the master's shared config untouched. Setting the identity scope on the
        // shared one would make every session built afterwards use the same cache.
        DaoConfig photoConfig = daoConfigMap.get(PhotoListItemEntityDao.class).clone();
        // The scope must be set before the DAO is built, because the DAO takes its identity scope
        // from the config when it is constructed.
        photoConfig.initIdentityScope(type);
        DaoConfig spaceConfig = daoConfigMap.get(PrivateSpaceEntityDao.class).clone();
        spaceConfig.initIdentityScope(type);
        DaoConfig userConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userConfig.initIdentityScope(type);
        // Each DAO is given this session as well as its config, so entities it loads can reach
        // back to the session.
        photoListItemEntityDao = new PhotoListItemEntityDao(photoConfig, this);
        privateSpaceEntityDao = new PrivateSpaceEntityDao(spaceConfig, this);
        userEntityDao = new UserEntityDao(userConfig, this);
        // Keys are entity classes. Passing an entity of any other class to the session's generic
        // methods finds no DAO.
        registerDao(PhotoListItemEntity.class, photoListItemEntityDao);
        registerDao(PrivateSpaceEntity.class, privateSpaceEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    public PhotoListItemEntityDao getPhotoListItemEntityDao() {
        return photoListItemEntityDao;
    }

    public PrivateSpaceEntityDao getPrivateSpaceEntityDao() {
        return privateSpaceEntityDao;
    }
}
