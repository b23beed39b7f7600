/*
 * Adapts a call to the static ChildDao.replaceChild into the Function1 block that withTransaction
 * expects, carrying the DAO and child it needs.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChildTransactionLambda implements Function1 {
  public final app.data.ChildDaoImpl dao;
  public final app.data.dto.ChildEntity child;

  public ChildTransactionLambda(app.data.ChildDaoImpl dao, app.data.dto.ChildEntity child) {
    this.dao = dao;
    this.child = child;
  }

  @Override
  public final Object invoke(Object obj) {
    // withTransaction passes the Continuation as the only argument.
    return ChildDao.replaceChild(dao, child, (Continuation) obj);
  }
}
