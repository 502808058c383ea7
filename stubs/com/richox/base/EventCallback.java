// Stand-in for the RichOX base SDK (com.richox.base); the code only declares a field of this type.
package com.richox.base;

public interface EventCallback {
}
