package app.data;

import app.data.dto.UserEntity;

public final class UserInsertAdapter extends e2.h_2 {
  public UserInsertAdapter(e2.r_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    final String _query = "INSERT INTO `UserEntity` (`userId`,`username`,`password`,`familyFeatureAvailable`,`current`) VALUES (?,?,?,?,?)";
    return _query;
  }

  @Override
  public void e(final i2.f_2 statement, final Object o) {
    final UserEntity entity = (UserEntity) o;
    statement.W(1, entity.userId);
    if (entity.username == null) {
      statement.D(2);
    } else {
      statement.g0(entity.username, 2);
    }
    if (entity.password == null) {
      statement.D(3);
    } else {
      statement.g0(entity.password, 3);
    }
    final int _tmp;
    _tmp = entity.familyFeatureAvailable ? 1 : 0;
    statement.W(4, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.current ? 1 : 0;
    statement.W(5, _tmp_1);
  }
}
