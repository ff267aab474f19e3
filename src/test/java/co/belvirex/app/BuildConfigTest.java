/*
 * Verifies under Robolectric that every module listed in MODULES has a generated BuildConfig whose
 * APPLICATION_ID equals the running test app's package name; classes are loaded by name, so a
 * module missing from the classpath fails with ClassNotFoundException.
 */
package co.belvirex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigTest {
  private static final String[] MODULES = {
    "account", "address", "blockspage", "cart", "checkout", "collectionlist", "dashboard",
    "loyalty", "notifications", "onboarding", "order", "productdetails",
    "productrecommendations", "referral", "smsoptin", "storeLocator", "subscriptions", "ugc",
    "wishlists"
  };

  @Test
  public void everyModuleNamesThePackageTheAppRunsUnder() throws Exception {
    String running = RuntimeEnvironment.getApplication().getPackageName();
    for (String module : MODULES) {
      Class<?> config = Class.forName("co.belvirex.app." + module + ".BuildConfig");
      // The module name serves as the failure message, and get(null) reads the static field.
      assertEquals(module, config.getField("APPLICATION_ID").get(null), running);
    }
  }
}
