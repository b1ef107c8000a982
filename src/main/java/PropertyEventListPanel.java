import javax.swing.JPanel;

public class PropertyEventListPanel  extends JPanel
  {

	/**
	 * This is the default constructor
	 */
	public PropertyEventListPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
        // This is only the initial size; a parent's layout manager may resize it.
        this.setSize(300, 200);
	}
}
