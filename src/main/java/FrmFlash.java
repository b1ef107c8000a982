/*
 * Shows a small borderless 200 by 60 window with a "Loading..." label. The constructor centres it
 * on the screen and makes it visible right away. run sets a wait cursor and repaints, and stop
 * hides the window.
 */
import java.awt.Cursor;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class FrmFlash extends JWindow implements Runnable {
  private Thread thread = null;
  private Toolkit toolkit = getToolkit();
  private JPanel jContentPane = null;
  private JLabel jLabel = null;

  public FrmFlash()
  {
    this.setSize(200, 60);
    // centre the window on the screen
    this.setBounds((toolkit.getScreenSize().width - this.getSize().width) / 2, (toolkit.getScreenSize().height - this.getSize().height) / 2, 200, 60);
    this.setContentPane(getJContentPane());
    this.setVisible(true);
  }

  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jLabel = new JLabel();
      jContentPane = new JPanel();
      jContentPane.setLayout(null);

      jLabel.setBounds(57, 11, 82, 28);
      jLabel.setText("Loading...");
      jContentPane.add(jLabel, null);
    }
    return jContentPane;
  }

  public void run()
  {
    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    this.repaint();
  }

  public void stop()
  {
    thread = null;
    // Hides the window without disposing it, so calling setVisible(true) later would show it
    // again.
    this.hide();
  }
}
