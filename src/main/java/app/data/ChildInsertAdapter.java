package app.data;

import app.data.dto.ChildEntity;

public final class ChildInsertAdapter extends e2.h_2 {
  public ChildInsertAdapter(e2.r_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    final String _query = "INSERT INTO `ChildEntity` (`childUuid`,`parentId`,`bindTimestamp`,`name`,`latestActivityTimestamp`,`stats`) VALUES (?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void e(final i2.f_2 statement, final Object o) {
    final ChildEntity entity = (ChildEntity) o;
    if (entity.childUuid == null) {
      statement.D(1);
    } else {
      statement.g0(entity.childUuid, 1);
    }
    statement.W(2, entity.parentId);
    statement.W(3, entity.bindTimestamp);
    if (entity.name == null) {
      statement.D(4);
    } else {
      statement.g0(entity.name, 4);
    }
    if (entity.latestActivityTimestamp == null) {
      statement.D(5);
    } else {
      statement.W(5, entity.latestActivityTimestamp);
    }
    if (entity.stats == null) {
      statement.D(6);
    } else {
      statement.g0(entity.stats, 6);
    }
  }
}
