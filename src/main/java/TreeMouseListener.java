/*
 * Mouse handler for the panel's tree: a right-click on a leaf selects it and shows the Properties
 * popup, and a double-click with any other button on a leaf opens its property window directly.
 * Clicks beside all rows, or on nodes with children, do nothing.
 */
import com.intel.mobile.base.IntelMobileException;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeMouseListener extends MouseAdapter
{
    /**
     * The panel whose tree, popup and chosenNode this listener reads and sets.
     */
    private final MemeberTree owner;

    // MouseListener subclass
    TreeMouseListener(MemeberTree mt)
    {
        owner = mt;
    }

   public void mouseClicked(MouseEvent e)
    {
        // BUTTON3 is the right mouse button.
        if (e.getButton() == MouseEvent.BUTTON3)
        {
            int x = e.getX();
            int y = e.getY();

            // Null when the click falls below or beside every row.
            TreePath Path = owner.jTree.getPathForLocation(x, y);
            if (Path == null)
            {
                return;
            }
            else
            {
                // Selecting first makes getLastSelectedPathComponent return the clicked node.
                owner.jTree.setSelectionPath(Path);
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) owner.jTree.getLastSelectedPathComponent();
                if (node.getChildCount() != 0)
                {
                    return;
                }
                else
                {
                    owner.getJMenuItem().setVisible(true);
                    owner.getJPopupMenu().show(e.getComponent(), x, y);
                    // show returns without waiting for a choice, yet chosenNode is set before the
                    // Properties action can run, since that action arrives as a later event.
                    owner.chosenNode = node;
                }
            }
        }
        else
        {
            if (e.getClickCount() == 2)
            {
                int x = e.getX();
                int y = e.getY();
                TreePath Path = owner.jTree.getPathForLocation(x, y);
                if (Path == null)
                {
                    return;
                }
                else
                {
                    owner.jTree.setSelectionPath(Path);
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) owner.jTree.getLastSelectedPathComponent();
                    if (node.getChildCount() != 0)
                    {
                        return;
                    }
                    else
                    {
                        try
                        {
                            owner.openPropertyFrame(node);
                        }
                        catch (IntelMobileException mobileExp)
                        {
                            mobileExp.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
