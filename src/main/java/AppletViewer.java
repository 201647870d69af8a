import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Stand-in for the applet host (an applet viewer or browser), which JDK 17 no longer has. It does
 * the host's part and no more: the name=value arguments are the applet's parameters, as param
 * tags would give them, the window has a fixed size, as an applet tag's width and height, and
 * closing the window ends the program.
 */
public class AppletViewer implements AppletStub {
  private Map<String,String> params = new HashMap<String,String>();

  public static void main(String[] args){
    AppletViewer stub = new AppletViewer();
    for(String arg : args){
      int eq = arg.indexOf('=');
      if(eq > 0) stub.params.put(arg.substring(0,eq), arg.substring(eq+1));
    }
    JFrame frame = new JFrame("gui");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    gui applet = new gui();
    applet.setStub(stub);
    // gui lays itself out from its size at init(), and validate() works only once the window is
    // displayable, so the size is set and the window packed first.
    applet.setPreferredSize(new Dimension(640, 720));
    frame.getContentPane().add(applet);
    frame.pack();
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  public boolean isActive(){ return true; }
  public URL getDocumentBase(){ return null; }
  public URL getCodeBase(){ return null; }
  public String getParameter(String name){ return params.get(name); }
  public AppletContext getAppletContext(){ return null; }
  public void appletResize(int width, int height){}
}
