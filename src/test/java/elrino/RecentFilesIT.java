/*
 * Starts a real jEdit with the packaged plug-in jar and checks the "Recent Files" switch-buffer
 * provider that the plug-in registers. Setup boots jEdit once and fetches the provider as a
 * service. Both tests share that view, that provider and jEdit's global buffer history, which they
 * fill by closing files or by writing entries into it directly.
 */
package elrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.gjt.sp.jedit.Buffer;
import org.gjt.sp.jedit.BufferHistory;
import org.gjt.sp.jedit.ServiceManager;
import org.gjt.sp.jedit.View;
import org.gjt.sp.jedit.io.VFSManager;
import org.gjt.sp.jedit.jEdit;
import org.junit.BeforeClass;
import org.junit.Test;

import switchbuffer.SwitchBufferDataItem;
import switchbuffer.SwitchBufferDataProvider;

public class RecentFilesIT {

  /**
   * Set once in startJEdit and read by every test.
   */
  private static View view;
  private static SwitchBufferDataProvider provider;

  // Boots jEdit on a settings folder whose jars/ holds the packaged plug-in jar alone.
  @BeforeClass
  public static void startJEdit() throws Exception {
    Path settings = Files.createTempDirectory("settings");
    Files.createDirectory(settings.resolve("jars"));
    // The jar's location comes from the plugin.jar system property, which must be set or setup
    // fails.
    Files.copy(Paths.get(System.getProperty("plugin.jar")), settings.resolve("jars/elrino.jar"));
    jEdit.main(new String[] {"-nosplash", "-noserver", "-norestore", "-settings=" + settings});
    // The condition assigns view, so this polls every 100 ms until startup is done and a first
    // view exists.
    while (!jEdit.isStartupDone() || (view = jEdit.getFirstView()) == null) {
      Thread.sleep(100);
    }
    provider = ServiceManager.getService(SwitchBufferDataProvider.class, "elrino.RecentFilesDataProvider");
  }

  @Test
  public void providerListsHistoryAndSwitchesToAnItem() throws Exception {
    assertNotNull(jEdit.getPlugin("elrino.ElriNoPlugin"));
    assertEquals("Recent Files", provider.getDisplayName());
    File first = File.createTempFile("first", ".txt");
    File second = File.createTempFile("second", ".txt");
    // Runs on the Swing event thread. waitForRequests lets each file finish loading before it is
    // closed, and closing records it in the history.
    SwingUtilities.invokeAndWait(() -> {
      for (File file : new File[] {first, second}) {
        Buffer buffer = jEdit.openFile(view, file.getPath());
        VFSManager.waitForRequests();
        jEdit.closeBuffer(view, buffer);
      }
    });

    Vector items = provider.getSwitchBufferDataItems(view);
    assertEquals(BufferHistory.getHistory().size(), items.size());
    // The last file closed comes first, so second is at index 0 and first at index 1.
    assertEquals(second.getName(), ((SwitchBufferDataItem) items.get(0)).getName());
    SwitchBufferDataItem item = (SwitchBufferDataItem) items.get(1);
    assertEquals(first.getName(), item.getName());
    // The directory keeps its trailing separator, so "/tmp/first1.txt" gives "/tmp/".
    assertEquals(first.getParent() + File.separator, item.getDirectory());
    assertEquals(first.getPath(), item.getPath());
    assertNotNull(item.getIcon());

    SwingUtilities.invokeAndWait(() -> {
      item.switchTo();
      VFSManager.waitForRequests();
    });
    // switchTo opens the item's file in the view, so the view then shows that buffer.
    assertEquals(first.getPath(), view.getBuffer().getPath());
  }

  // The item's rules, on entries put straight into jEdit's history.
  @Test
  public void itemsSplitPathsAndCompareByViewAndPath() {
    BufferHistory.setEntry("/a/c.txt", 0, null, null, null);
    BufferHistory.setEntry("notes", 0, null, null, null);
    Vector items = provider.getSwitchBufferDataItems(view);
    // A second call lets the checks below compare items built by separate calls.
    Vector again = provider.getSwitchBufferDataItems(view);
    SwitchBufferDataItem bare = (SwitchBufferDataItem) items.get(0);
    assertEquals("notes", bare.getName());
    // "notes" was set last, so it comes first, and a path with no separator gives an empty
    // directory.
    assertEquals("", bare.getDirectory());
    assertEquals(items.get(1), again.get(1));
    assertEquals(items.get(1).hashCode(), again.get(1).hashCode());
    assertNotEquals(items.get(0), items.get(1));
  }

}
