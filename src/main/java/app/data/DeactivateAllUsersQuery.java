package app.data;

public final class DeactivateAllUsersQuery extends e2.x_2 {
  public DeactivateAllUsersQuery(e2.r_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "\n"
            + "            UPDATE UserEntity\n"
            + "            SET current = 0\n"
            + "        ";
    return _query;
  }
}
