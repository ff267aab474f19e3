/*
 * Checks that the authority from FileProviderPath maps a file in the app cache directory to a
 * content URI that reads back the written bytes, while a same-named file in the files directory is
 * refused.
 */
package co.belvirex.app.search.modules.photosearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderPathTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final String authority = FileProviderPath.INSTANCE.invoke();

  // FileProvider caches its roots per authority for the whole JVM, and each test gets new
  // folders, so both cases run against one app.
  @Test
  public void captureInCacheGetsContentUriAndOtherFilesAreRefused() throws Exception {
    File capture = new File(context.getCacheDir(), "capture.jpg");
    // Reading these exact bytes back through the content resolver proves the URI resolves to this
    // file.
    byte[] bytes = {1, 2, 3, 42};
    Files.write(capture.toPath(), bytes);

    Uri uri = FileProvider.getUriForFile(context, authority, capture);

    assertEquals("content", uri.getScheme());
    assertEquals(authority, uri.getAuthority());
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      assertArrayEquals(bytes, in.readAllBytes());
    }

    // Same name in a different folder, so the refusal depends on the directory alone.
    File other = new File(context.getFilesDir(), "capture.jpg");
    Files.write(other.toPath(), new byte[] {1});

    // FileProvider throws IllegalArgumentException when none of its configured roots contains the
    // file.
    assertThrows(
        IllegalArgumentException.class,
        () -> FileProvider.getUriForFile(context, authority, other));
  }
}
