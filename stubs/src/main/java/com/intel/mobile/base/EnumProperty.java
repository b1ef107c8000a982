/*
 * Stand-in for the platform library (not the real one, see README): a named state. Declared with an
 * enum type, the value is that enum's constant; declared with <?>, it is the state's name.
 */
package com.intel.mobile.base;

public class EnumProperty<E> extends Property
{
    @SuppressWarnings("unchecked")
    public E GetValue() throws IntelMobileException
    {
        return (E) parse(kind, text());
    }
}
