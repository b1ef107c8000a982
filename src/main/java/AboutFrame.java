import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Displays the version of the About menu.
 * 
 */
public class AboutFrame extends JFrame {

	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JLabel jLabelVersion = null;
	private JLabel jLabelCopyright = null;
	private JButton jButton = null;

	/**
	 * This is the default constructor
	 */
	public AboutFrame() {
		super();
		initialize();
	}

	/**
	 * Keeps the about frame always on top.
	 */
	final void onTop() {
		this.toFront();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		setIconImage(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/Resx/Java-app_ico16.gif")));

		this.setSize(350, 200);
		this.setContentPane(getJContentPane());
		this.setTitle("About Information Viewer");
		// Resizing is off because the absolute bounds do not reflow; the button ends at y 131 (106
		// + 25), inside the 200-pixel-high frame.
		this.setResizable(false);
		// add a listener to makes things work
		this.addWindowListener(new WindowAdapter() {
			// window is deavtivated extremely quick
			// so it actually is a kind of "always on top"
			public void windowDeactivated(WindowEvent e) {
				// Every time focus leaves, the frame raises itself again, so it stays in front of
				// other windows while shown.
				AboutFrame.this.onTop();
			}
		});
	}

	/**
	 * Hides without disposing, so the same frame can be shown again.
	 */
	private void Close() {
		// and close it
		this.hide();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built only on the first call; later calls return the same panel, so labels and button
		// are never added twice.
		if (jContentPane == null) {
			jLabelVersion = new JLabel();
			jLabelCopyright = new JLabel();
			jLabel = new JLabel();
			jContentPane = new JPanel();
			// With no layout manager, each child appears only through its own setBounds call; a
			// child without bounds has zero size and stays invisible.
			jContentPane.setLayout(null);

			Font font = new Font("Monospaced", Font.BOLD, 16);
			jLabel.setFont(font);

			jLabel.setBounds(12, 13, 300, 35);
			jLabel.setText("Contoso(R) Mobile Platform SDK");
			jLabelVersion.setBounds(12, 50, 300, 28);
			jLabelVersion.setText("Information Viewer Version 1.3");
			jLabelCopyright.setBounds(12, 78, 275, 28);
			jLabelCopyright
					.setText("Copyright (C) 2004-2008, Contoso Ltd.");
			jContentPane.add(jLabel, null);
			jContentPane.add(jLabelVersion, null);
			jContentPane.add(jLabelCopyright, null);
			jContentPane.add(getJButton(), null);

		}
		return jContentPane;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(196, 106, 75, 25);
			jButton.setName("btnOK");
			jButton.setText("OK");
			// add an action listener
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// close it!!
					AboutFrame.this.Close();
				}
			});
		}
		return jButton;
	}

}
