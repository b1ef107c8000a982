/* Stand-in for the platform library (not the real one, see README): a list value, comma-separated in the file. */
package com.intel.mobile.base;

public class ListProperty<T> extends Property
{
    public int GetSize() throws IntelMobileException
    {
        return items().length;
    }

    @SuppressWarnings("unchecked")
    public T GetValue(int index) throws IntelMobileException
    {
        String[] items = items();
        if (index < 0 || index >= items.length)
        {
            throw new IntelMobileException(source(), "no item " + index);
        }
        return (T) parse(kind, items[index]);
    }

    private String[] items() throws IntelMobileException
    {
        String text = text().trim();
        return text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
    }
}
