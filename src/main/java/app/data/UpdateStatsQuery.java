package app.data;

public final class UpdateStatsQuery extends e2.x_2 {
  public UpdateStatsQuery(e2.r_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "\n"
            + "            UPDATE ChildEntity\n"
            + "            SET stats = ?\n"
            + "            WHERE childUuid = ?\n"
            + "        ";
    return _query;
  }
}
