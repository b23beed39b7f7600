package app.data;

public final class DeleteChildQuery extends e2.x_2 {
  public DeleteChildQuery(e2.r_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "\n"
            + "            DELETE FROM ChildEntity\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
