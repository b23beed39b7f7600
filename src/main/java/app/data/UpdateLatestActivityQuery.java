package app.data;

public final class UpdateLatestActivityQuery extends e2.x_2 {
  public UpdateLatestActivityQuery(e2.r_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "\n"
            + "            UPDATE ChildEntity\n"
            + "            SET latestActivityTimestamp = ?\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
