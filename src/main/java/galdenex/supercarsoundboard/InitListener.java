package galdenex.supercarsoundboard;

/**
 * Initialization-complete callback. Completion is ignored, and no further work follows.
 */
@SuppressWarnings("ALL")
public final class InitListener implements u2.c_2 {

  @Override
  public final void a() {}
}
