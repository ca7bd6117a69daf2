/*
 * Supplies the switch-buffer list with recently opened files. The display name comes from a jEdit
 * property. Each call builds a fresh Vector of RecentFilesDataItem objects bound to the given
 * view, in the history's iteration order.
 */
package elrino;

import java.util.Iterator;
import java.util.Vector;

import org.gjt.sp.jedit.BufferHistory;
import org.gjt.sp.jedit.View;
import org.gjt.sp.jedit.jEdit;

import switchbuffer.SwitchBufferDataProvider;

public class RecentFilesDataProvider implements SwitchBufferDataProvider {
  

  public String getDisplayName() {
    return jEdit.getProperty("elrino.display-name");
  }

  
  // One item per entry of the buffer history.
  @SuppressWarnings("unchecked")
  public Vector getSwitchBufferDataItems(View view) {
    Vector result = new Vector();
    Iterator iter = BufferHistory.getHistory().iterator();
    while (iter.hasNext()) {
      BufferHistory.Entry entry = (BufferHistory.Entry)iter.next();
      result.add(new RecentFilesDataItem(view, entry));
    }
    return result;
  }
  


}
