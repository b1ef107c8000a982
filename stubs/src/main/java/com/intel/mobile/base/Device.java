/*
 * Stand-in for the platform library (not the real one, see README). The hardware is not rebuilt:
 * it is read from the device file (system property device.file, else stubs/device.properties),
 * one line "<Type>.<Key>.<Name>=<value>" a value. A watcher thread reads the file about twice a
 * second and raises the events for what changed.
 */
package com.intel.mobile.base;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class Device
{
    /** Package and type of every kind of instance; the class is <package>.<Type>Instance. */
    private static final String[] TYPES = {"battery.Battery", "processor.X86Processor", "processor.Core",
            "processor.Logical", "storage.PhysicalDisk", "storage.LogicalDisk", "storage.Memory",
            "display.DisplayAdapter", "network.WiredAdapter", "network.RadioAdapter", "network.Protocol802_3",
            "network.Protocol802_11", "network.ProtocolBluetoothPan", "network.ProtocolGprs",
            "network.ProtocolCdma", "rfid.RfidReader", "platform.Platform", "context.Bandwidth",
            "context.Connectivity", "context.Display", "context.Power", "context.Storage"};

    static final List<ClassObject> classes = new CopyOnWriteArrayList<ClassObject>();
    private static final Map<String, InstanceObject> objects = new HashMap<String, InstanceObject>();
    /** The lines readers see, and the lines events were last raised for. */
    private static Map<String, String> lines;
    private static Map<String, String> seen;
    private static long modified;
    private static long length;

    private Device()
    {
    }

    static File file()
    {
        return new File(System.getProperty("device.file", "stubs/device.properties"));
    }

    /** The device file's lines in file order, read again when the file has changed. */
    static synchronized Map<String, String> lines() throws IntelMobileException
    {
        File file = file();
        if (lines == null || file.lastModified() != modified || file.length() != length)
        {
            modified = file.lastModified();
            length = file.length();
            lines = read(file);
            if (seen == null)
            {
                seen = lines;
                Thread watcher = new Thread(new Runnable()
                {
                    public void run()
                    {
                        while (true)
                        {
                            try
                            {
                                Thread.sleep(500);
                                watch();
                            }
                            catch (Exception e)
                            {
                                // an unreadable file or a failing observer waits for the next round
                            }
                        }
                    }
                }, "device watcher");
                watcher.setDaemon(true);
                watcher.start();
            }
        }
        return lines;
    }

    static String value(String type, String key, String name) throws IntelMobileException
    {
        return lines().get(type + "." + key + "." + name);
    }

    /** [type, key, name] of a line, or null when the line has no key. */
    static String[] split(String line)
    {
        int first = line.indexOf('.');
        int last = line.lastIndexOf('.');
        return first > 0 && last > first + 1
                ? new String[] {line.substring(0, first), line.substring(first + 1, last), line.substring(last + 1)}
                : null;
    }

    /** The instances of the given types, in file order. */
    static synchronized List<InstanceObject> instances(Collection<String> types) throws IntelMobileException
    {
        List<InstanceObject> found = new ArrayList<InstanceObject>();
        for (String id : ids(lines()))
        {
            String[] part = split(id + ".");
            if (types.contains(part[0]))
            {
                found.add(instance(part[0], part[1]));
            }
        }
        return found;
    }

    /** The one object for this type and key, whether or not the file holds it now. */
    static synchronized InstanceObject instance(String type, String key) throws IntelMobileException
    {
        InstanceObject object = objects.get(type + "." + key);
        for (int i = 0; object == null && i < TYPES.length; i++)
        {
            if (TYPES[i].endsWith("." + type))
            {
                try
                {
                    object = (InstanceObject) Class.forName("com.intel.mobile." + TYPES[i] + "Instance").getDeclaredConstructor()
                            .newInstance();
                }
                catch (ReflectiveOperationException e)
                {
                    throw new IntelMobileException(type, e.toString());
                }
                object.init(type, key);
                objects.put(type + "." + key, object);
            }
        }
        if (object == null)
        {
            throw new IntelMobileException(type + "." + key, "unknown type " + type);
        }
        return object;
    }

    /** "Type.Key" of every instance in the lines, in file order. */
    static Set<String> ids(Map<String, String> lines)
    {
        Set<String> ids = new LinkedHashSet<String>();
        for (String line : lines.keySet())
        {
            String[] part = split(line);
            if (part != null)
            {
                ids.add(part[0] + "." + part[1]);
            }
        }
        return ids;
    }

    private static Map<String, String> read(File file) throws IntelMobileException
    {
        final Map<String, String> read = new LinkedHashMap<String, String>();
        Properties properties = new Properties()
        {
            public synchronized java.lang.Object put(java.lang.Object key, java.lang.Object value)
            {
                read.put(key.toString().trim(), value.toString().trim());
                return super.put(key, value);
            }
        };
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
        {
            properties.load(in);
        }
        catch (IOException e)
        {
            throw new IntelMobileException(file.getPath(), "cannot read the device file: " + e.getMessage());
        }
        return read;
    }

    /** Reads the file and raises the events for every line that changed since the last time. */
    static void watch() throws IntelMobileException
    {
        List<Runnable> events = new ArrayList<Runnable>();
        synchronized (Device.class)
        {
            Map<String, String> next = read(file());
            Set<String> before = ids(seen);
            Set<String> after = ids(next);
            for (String id : before)
            {
                if (!after.contains(id))
                {
                    classEvents(id, false, events);
                }
            }
            for (String id : after)
            {
                if (!before.contains(id))
                {
                    classEvents(id, true, events);
                }
            }
            Set<String> changed = new LinkedHashSet<String>(seen.keySet());
            changed.addAll(next.keySet());
            for (String line : changed)
            {
                String[] part = split(line);
                if (part != null && !Objects.equals(seen.get(line), next.get(line))
                        && before.contains(part[0] + "." + part[1]) && after.contains(part[0] + "." + part[1]))
                {
                    InstanceObject object = objects.get(part[0] + "." + part[1]);
                    final EventProperty event = object == null ? null : object.event(part[2]);
                    final String key = part[1];
                    if (event != null)
                    {
                        events.add(new Runnable()
                        {
                            public void run()
                            {
                                event.fire(key);
                            }
                        });
                    }
                }
            }
            seen = lines = next;
        }
        for (Runnable event : events)
        {
            event.run();
        }
    }

    private static void classEvents(String id, boolean added, List<Runnable> events)
    {
        final String type = id.substring(0, id.indexOf('.'));
        for (final ClassObject object : classes)
        {
            if (object.kinds.contains(type))
            {
                final EventProperty event = added ? object.Added : object.Removed;
                events.add(new Runnable()
                {
                    public void run()
                    {
                        event.fire(object.GetType());
                    }
                });
            }
        }
    }
}
