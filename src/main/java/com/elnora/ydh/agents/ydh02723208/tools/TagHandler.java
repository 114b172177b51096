/*
 * Receives each opening or closing tag with the Editable being built and the XMLReader that is
 * reading it.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.text.Editable;

import org.xml.sax.XMLReader;

public interface TagHandler {
    void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader);
}
