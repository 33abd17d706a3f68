package velraria.henshinbelt.krspectes;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("true");
}
