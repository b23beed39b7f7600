package app.data;

public final class UpdateNameQuery extends e2.x_2 {
  public UpdateNameQuery(e2.r_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "\n"
            + "            UPDATE ChildEntity\n"
            + "            SET name = ?\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
