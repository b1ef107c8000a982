/*
 * Sets device values for a D: volume, opens the Storage window and checks the free space that Find
 * shows for paths on C:, on D: and on no disk. find() types the path, clicks the button, waits
 * until the button is enabled again, then returns the result label.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

/** The storage window's Find: the free space of the logical disk a path lies on. */
public class StorageTest
{
    @Test
    public void findShowsTheFreeSpaceOfTheDiskThePathIsOn() throws Exception
    {
        App.start();
        App.set("LogicalDisk.VolumeD.EntryPaths", "D:\\\\", "LogicalDisk.VolumeD.FreeSpace", "1234");
        StorageGeneralPanel panel = ((StorageFrame) App.open(App.leaf("Storage"))).jPanelGeneral;
        assertEquals("48213446656", find(panel, "C:/"));
        // A lower-case drive letter and a path below the root still match the D: volume.
        assertEquals("1234", find(panel, "d:\\Data\\report.txt"));
        // a path on no disk leaves the last answer
        assertEquals("1234", find(panel, "Q:\\"));
    }

    private static String find(final StorageGeneralPanel panel, final String path) throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                panel.jTextFieldUri.setText(path);
                panel.jButton.doClick(0);
                return null;
            }
        });
        assertTrue(App.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return panel.jButton.isEnabled();
            }
        }));
        return panel.jLabel5.getText();
    }
}
