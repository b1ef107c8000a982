/* Stand-in for the platform library (not the real one, see README): one value of an instance. */
package com.intel.mobile.base;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class Property extends Object
{
    /** Facts fixed by the hardware; every other value is measured or kept as state. */
    private static final List<String> STATIC = Arrays.asList("Name", "Id", "Brand", "Manufacturer", "ModelId",
            "ProductName", "SerialNumber", "DesignedCapacity", "Chemistry", "ManufactureDate", "Features", "Family",
            "Model", "Stepping", "DeviceId", "PnpDeviceId", "Description", "MacAddress", "BluetoothAddress", "Esn",
            "Imsi", "FirmwareRevision", "SupportedProtocols");

    public EventProperty Changed;

    InstanceObject parent;
    String name;
    /** The element or enum type a list or enum property is declared with. */
    Type kind;

    public boolean IsNull() throws IntelMobileException
    {
        return parent.value(name) == null;
    }

    public boolean IsStatic() throws IntelMobileException
    {
        return STATIC.contains(name);
    }

    public String GetName()
    {
        return name;
    }

    public InstanceObject GetParent()
    {
        return parent;
    }

    /** The value's text; a null property has none. */
    String text() throws IntelMobileException
    {
        String value = parent.value(name);
        if (value == null)
        {
            throw new IntelMobileException(source(), "the value is null");
        }
        return value;
    }

    /** The value as a number, for thresholds. */
    double number() throws IntelMobileException
    {
        return (Double) parse(Double.class, text());
    }

    String source()
    {
        return parent.GetType() + "." + parent.key + "." + name;
    }

    /** Parses one value as the given type: numbers in decimal (Long unsigned, long signed), bytes in hex. */
    java.lang.Object parse(Type as, String text) throws IntelMobileException
    {
        try
        {
            if (as == Byte.class)
            {
                return (byte) Integer.parseInt(text, 16);
            }
            if (as == Integer.class)
            {
                return (int) Long.parseLong(text);
            }
            if (as == Long.class)
            {
                return Long.parseUnsignedLong(text);
            }
            if (as == long.class)
            {
                return Long.parseLong(text);
            }
            if (as == Double.class)
            {
                return Double.parseDouble(text);
            }
            if (as == Boolean.class)
            {
                if (!text.equals("true") && !text.equals("false"))
                {
                    throw new IllegalArgumentException(text);
                }
                return Boolean.valueOf(text);
            }
            if (as instanceof Class && ((Class<?>) as).isEnum())
            {
                return parseEnum((Class<?>) as, text);
            }
            return text;
        }
        catch (IllegalArgumentException e)
        {
            throw new IntelMobileException(source(), "cannot read \"" + text + "\"");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static java.lang.Object parseEnum(Class type, String text)
    {
        return Enum.valueOf(type, text);
    }
}
