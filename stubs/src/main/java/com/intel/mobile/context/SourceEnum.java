/* Stand-in for the platform library (not the real one, see README): where the power comes from. */
package com.intel.mobile.context;

public enum SourceEnum
{
    External, Internal
}
