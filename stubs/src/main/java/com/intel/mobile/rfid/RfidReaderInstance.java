/*
 * Stand-in for the platform library (not the real one, see README): one RFID reader of the device.
 * The tags in range are its Tag<n> lines, each "id;type;secured;password;user data bytes in hex".
 */
package com.intel.mobile.rfid;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UIntProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RfidReaderInstance extends InstanceObject
{
    public StringProperty FirmwareRevision, Manufacturer, Name, SerialNumber, SerialPort;
    public UIntProperty BaudRate, PowerLevel;
    public BooleanProperty Enabled;
    public EnumProperty<?> ConnectionInterface;
    public ListProperty<?> Protocols, SupportedProtocols;
    public ListProperty<Integer> OperatingFrequencies;
    public EventProperty DeviceAvailable, TagFound;

    /** User data written since the start, by tag id; other tags hold the data of their line. */
    private final Map<String, List<Byte>> written = new HashMap<String, List<Byte>>();
    private volatile Thread reading;

    /** True while the device file holds the reader. */
    public boolean Open() throws IntelMobileException
    {
        return present();
    }

    /** Nothing is held open in the stand-in. */
    public void Close() throws IntelMobileException
    {
    }

    /** Fills the list with the tags in range; they are known at once, so the search time is not waited. */
    public boolean ReadTags(int searchTime, ArrayList tags) throws IntelMobileException
    {
        for (String[] tag : tags())
        {
            TagInfo info = new TagInfo();
            info.TagId = tag[0];
            info.TagType = tag[1];
            info.TagSecured = Boolean.parseBoolean(tag[2]);
            tags.add(info);
        }
        return present();
    }

    /** Raises TagFound for every tag in range, and for each one that comes later, until StopReadingTags. */
    public synchronized boolean StartReadingTags() throws IntelMobileException
    {
        if (reading == null)
        {
            reading = new Thread(new Runnable()
            {
                public void run()
                {
                    Set<String> found = new HashSet<String>();
                    while (reading == Thread.currentThread())
                    {
                        try
                        {
                            for (String[] tag : tags())
                            {
                                if (found.add(tag[0]) && reading == Thread.currentThread())
                                {
                                    raise(TagFound);
                                }
                            }
                            Thread.sleep(500);
                        }
                        catch (Exception e)
                        {
                            // an unreadable device file is read again on the next round
                        }
                    }
                }
            }, "tag reading");
            reading.setDaemon(true);
            reading.start();
        }
        return true;
    }

    /** False when no reading was started. */
    public synchronized boolean StopReadingTags() throws IntelMobileException
    {
        boolean wasReading = reading != null;
        reading = null;
        return wasReading;
    }

    public boolean ReadUserData(ArrayList data) throws IntelMobileException
    {
        return ReadUserData(null, null, data);
    }

    public boolean ReadUserData(String tagId, ArrayList data) throws IntelMobileException
    {
        return ReadUserData(tagId, null, data);
    }

    public boolean ReadUserData(String tagId, String password, ArrayList data) throws IntelMobileException
    {
        String[] tag = tag(tagId, password);
        if (tag == null)
        {
            return false;
        }
        if (written.containsKey(tag[0]))
        {
            data.addAll(written.get(tag[0]));
        }
        else
        {
            for (String item : tag[4].isEmpty() ? new String[0] : tag[4].split("\\s*,\\s*"))
            {
                data.add((byte) Integer.parseInt(item, 16));
            }
        }
        return true;
    }

    public boolean WriteUserData(ArrayList data) throws IntelMobileException
    {
        return WriteUserData(null, null, data);
    }

    public boolean WriteUserData(String tagId, ArrayList data) throws IntelMobileException
    {
        return WriteUserData(tagId, null, data);
    }

    public boolean WriteUserData(String tagId, String password, ArrayList data) throws IntelMobileException
    {
        String[] tag = tag(tagId, password);
        if (tag != null)
        {
            List<Byte> bytes = new ArrayList<Byte>();
            for (java.lang.Object item : data)
            {
                bytes.add(((Number) item).byteValue());
            }
            written.put(tag[0], bytes);
        }
        return tag != null;
    }

    public boolean EraseUserData() throws IntelMobileException
    {
        return WriteUserData(null, null, new ArrayList());
    }

    public boolean EraseUserData(String tagId) throws IntelMobileException
    {
        return WriteUserData(tagId, null, new ArrayList());
    }

    public boolean EraseUserData(String tagId, String password) throws IntelMobileException
    {
        return WriteUserData(tagId, password, new ArrayList());
    }

    /** The fields of every tag in range. */
    private List<String[]> tags() throws IntelMobileException
    {
        List<String[]> tags = new ArrayList<String[]>();
        for (String entry : entries("Tag"))
        {
            String[] tag = (entry + ";;;;").split("\\s*;\\s*", -1);
            tags.add(tag);
        }
        return tags;
    }

    /**
     * The tag in range with that id, or without an id the single tag in range; null when it is
     * absent or secured by another password.
     */
    private String[] tag(String tagId, String password) throws IntelMobileException
    {
        List<String[]> tags = tags();
        for (String[] tag : tags)
        {
            if (tagId == null ? tags.size() == 1 : tag[0].equals(tagId))
            {
                return !Boolean.parseBoolean(tag[2]) || tag[3].equals(password) ? tag : null;
            }
        }
        return null;
    }
}
