/*
 * Empty jEdit plugin entry class holding no state or behavior.
 */
package elrino;

import org.gjt.sp.jedit.EditPlugin;

public class ElriNoPlugin extends EditPlugin {
  
  public ElriNoPlugin() {
    super();
  }

}
