package app.scheduling.runtime;

public interface Scheduler {

  void a(s3.c transportContext, s3.a_2 event);

}
