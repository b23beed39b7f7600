package app.data;

public final class ChildTransactionLambda implements b8.l_2 {
  public final app.data.ChildDaoImpl dao;
  public final app.data.dto.ChildEntity child;

  public ChildTransactionLambda(app.data.ChildDaoImpl dao, app.data.dto.ChildEntity child) {
    this.dao = dao;
    this.child = child;
  }

  @Override
  public final Object m(Object obj) {
    return ChildDao.replaceChild$suspendImpl(dao, child, (u7.d_2) obj);
  }
}
