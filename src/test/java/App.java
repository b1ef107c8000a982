import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The program as MainFrame.main starts it, once for every test, on a copy of the tests' device
 * file; helpers to edit that file and to find the program's windows and buttons.
 */
final class App
{
    static File device;
    static MainFrame main;
    private static List<String> original;

    private App()
    {
    }

    static synchronized MainFrame start() throws Exception
    {
        if (main == null)
        {
            device = File.createTempFile("device", ".properties");
            device.deleteOnExit();
            original = Files.readAllLines(new File("src/test/resources/device.properties").toPath());
            Files.write(device.toPath(), original);
            System.setProperty("device.file", device.getPath());
            MainFrame.main(new String[0]);
            main = (MainFrame) window(MainFrame.class);
        }
        reset();
        return main;
    }

    /** Puts the tests' device back, and waits until the program has seen it. */
    static void reset() throws Exception
    {
        write(original);
    }

    /** Sets lines of the device file ("Type.Key.Name", value), or removes them (value null). */
    static void set(String... pairs) throws Exception
    {
        Map<String, String> lines = new LinkedHashMap<String, String>();
        for (String line : Files.readAllLines(device.toPath()))
        {
            lines.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
        for (int i = 0; i < pairs.length; i += 2)
        {
            if (pairs[i + 1] == null)
            {
                lines.remove(pairs[i]);
            }
            else
            {
                lines.put(pairs[i], pairs[i + 1]);
            }
        }
        List<String> text = new ArrayList<String>();
        for (Map.Entry<String, String> line : lines.entrySet())
        {
            text.add(line.getKey() + "=" + line.getValue());
        }
        write(text);
    }

    /** Replaces the file at once, so the watcher never reads half of it, then lets it look. */
    private static void write(List<String> text) throws Exception
    {
        if (Files.readAllLines(device.toPath()).equals(text))
        {
            return;
        }
        File next = new File(device.getPath() + ".next");
        Files.write(next.toPath(), text);
        Files.move(next.toPath(), device.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        Thread.sleep(1200);
    }

    /** Waits up to five seconds for the condition. */
    static boolean waitFor(Callable<Boolean> condition) throws Exception
    {
        for (int i = 0; i < 50; i++)
        {
            if (onEdt(condition))
            {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    static <T> T onEdt(final Callable<T> call) throws Exception
    {
        final List<T> result = new ArrayList<T>();
        final Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    result.add(call.call());
                }
                catch (Exception e)
                {
                    failure[0] = e;
                }
            }
        });
        if (failure[0] != null)
        {
            throw failure[0];
        }
        return result.get(0);
    }

    /** The showing window of that class, waiting for it a while; null when none shows. */
    static Window window(final Class<?> type) throws Exception
    {
        final Window[] found = new Window[1];
        waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                for (Window window : Window.getWindows())
                {
                    if (type.isInstance(window) && window.isShowing())
                    {
                        found[0] = window;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** The first component of that class under the container, whose text is the given one (any when null). */
    static <T extends Component> T find(Container in, Class<T> type, String text)
    {
        for (Component child : in instanceof javax.swing.JMenu ? ((javax.swing.JMenu) in).getMenuComponents() : in.getComponents())
        {
            if (type.isInstance(child) && (text == null || child instanceof AbstractButton
                    && text.equals(((AbstractButton) child).getText())))
            {
                return type.cast(child);
            }
            if (child instanceof Container)
            {
                T inner = find((Container) child, type, text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Presses the button of that text under the container, on the event thread. */
    static void press(Container in, String text) throws Exception
    {
        final AbstractButton button = find(in, AbstractButton.class, text);
        if (button == null)
        {
            throw new AssertionError("no button " + text);
        }
        onEdt(new Callable<Object>()
        {
            public Object call()
            {
                button.doClick(0);
                return null;
            }
        });
    }

    /** The tree's leaf of that label, or null. */
    static DefaultMutableTreeNode leaf(String label)
    {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) main.memeberTree.jTree.getModel().getRoot();
        for (Enumeration<?> nodes = root.depthFirstEnumeration(); nodes.hasMoreElements();)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.isLeaf() && label.equals(node.getUserObject()))
            {
                return node;
            }
        }
        return null;
    }

    /** The leaf of that label in the group of that label, for labels that two groups share. */
    static DefaultMutableTreeNode leaf(String group, String label)
    {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) main.memeberTree.jTree.getModel().getRoot();
        for (Enumeration<?> nodes = root.depthFirstEnumeration(); nodes.hasMoreElements();)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.isLeaf() && label.equals(node.getUserObject()) && group.equals(node.getParent().toString()))
            {
                return node;
            }
        }
        return null;
    }

    /** Hides every window but the main one, as if the user had closed them. */
    static void hideOthers() throws Exception
    {
        onEdt(new Callable<Object>()
        {
            public Object call()
            {
                for (Window window : Window.getWindows())
                {
                    if (window != main && window.isShowing())
                    {
                        window.setVisible(false);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Opens the leaf's property window the way the tree does, after hiding the other windows, and
     * returns the window that shows then (null when none does).
     */
    static Window open(final DefaultMutableTreeNode leaf) throws Exception
    {
        hideOthers();
        onEdt(new Callable<Object>()
        {
            public Object call() throws Exception
            {
                main.memeberTree.openPropertyFrame(leaf);
                return null;
            }
        });
        List<Window> shown = windows(Window.class);
        shown.remove(main);
        return shown.size() == 1 ? shown.get(0) : null;
    }

    /** Every showing window of that class. */
    static List<Window> windows(final Class<?> type) throws Exception
    {
        return onEdt(new Callable<List<Window>>()
        {
            public List<Window> call()
            {
                List<Window> found = new ArrayList<Window>();
                for (Window window : Window.getWindows())
                {
                    if (type.isInstance(window) && window.isShowing())
                    {
                        found.add(window);
                    }
                }
                return found;
            }
        });
    }

    /** Whether activating the window tells the (first) table under the container that the rows changed. */
    static boolean activationTellsTheTable(final Window window, Container advanced) throws Exception
    {
        final boolean[] told = new boolean[1];
        find(advanced, JTable.class, null).getModel().addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                told[0] = true;
            }
        });
        onEdt(new Callable<Object>()
        {
            public Object call()
            {
                for (WindowListener listener : window.getWindowListeners())
                {
                    listener.windowActivated(new WindowEvent(window, WindowEvent.WINDOW_ACTIVATED));
                }
                return null;
            }
        });
        return told[0];
    }

    /**
     * Those of the texts that the container still does not show after five seconds: it shows its
     * labels' texts, and its tables' rows as "name | value" (a null cell as empty).
     */
    static List<String> missing(final Container in, final String... texts) throws Exception
    {
        final List<String> missing = new ArrayList<String>();
        waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                List<String> shown = new ArrayList<String>();
                texts(in, shown);
                missing.clear();
                for (String text : texts)
                {
                    if (!shown.contains(text))
                    {
                        missing.add(text);
                    }
                }
                return missing.isEmpty();
            }
        });
        return missing;
    }

    private static void texts(Container in, List<String> shown)
    {
        for (Component child : in.getComponents())
        {
            if (child instanceof javax.swing.JLabel)
            {
                shown.add(((javax.swing.JLabel) child).getText());
            }
            else if (child instanceof javax.swing.JTable)
            {
                javax.swing.table.TableModel model = ((javax.swing.JTable) child).getModel();
                for (int row = 0; row < model.getRowCount() && model.getColumnCount() > 1; row++)
                {
                    Object name = model.getValueAt(row, 0);
                    Object value = model.getValueAt(row, 1);
                    shown.add((name == null ? "" : name) + " | " + (value == null ? "" : value));
                }
            }
            else if (child instanceof Container)
            {
                texts((Container) child, shown);
            }
        }
    }
}
