package app.data;

public final class DeleteOtherUsersQuery extends e2.x_2 {
  public DeleteOtherUsersQuery(e2.r_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "\n"
            + "            DELETE FROM UserEntity\n"
            + "            WHERE userId != ?\n"
            + "        ";
    return _query;
  }
}
