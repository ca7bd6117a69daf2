// Stand-in for the SwitchBuffer plugin's interface SwitchBufferDataProvider, which no registry serves:
// only the members this plug-in implements.
package switchbuffer;

import java.util.Vector;

import org.gjt.sp.jedit.View;

public interface SwitchBufferDataProvider {

  String getDisplayName();

  Vector getSwitchBufferDataItems(View view);

}
