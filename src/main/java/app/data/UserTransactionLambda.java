/*
 * Wraps a call to the static UserDao.replaceUser, with its DAO and user, as the Function1 block
 * that withTransaction runs.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UserTransactionLambda implements Function1 {
  public final app.data.UserDaoImpl dao;
  public final app.data.dto.UserEntity user;

  public UserTransactionLambda(app.data.UserDaoImpl dao, app.data.dto.UserEntity user) {
    this.dao = dao;
    this.user = user;
  }

  @Override
  public final Object invoke(Object obj) {
    // The single argument is the Continuation that withTransaction supplies.
    return UserDao.replaceUser(dao, user, (Continuation) obj);
  }
}
