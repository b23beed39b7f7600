package app.data;

public final class UserTransactionLambda implements b8.l_2 {
  public final app.data.UserDaoImpl dao;
  public final app.data.dto.UserEntity user;

  public UserTransactionLambda(app.data.UserDaoImpl dao, app.data.dto.UserEntity user) {
    this.dao = dao;
    this.user = user;
  }

  @Override
  public final Object m(Object obj) {
    return UserDao.replaceUser$suspendImpl(dao, user, (u7.d_2) obj);
  }
}
