/*
 * Static entry points for parsing XML from strings, byte or char arrays, input streams or readers.
 * Byte input goes to ByteStreamParser and character input to CharStreamParser; each is built with
 * a system id, an optional log and encoding, and a handler. Overloads without a handler create a
 * DocumentBuildHandler and return its document. Overloads that take a handler return nothing, so
 * results reach the caller only through that handler.
 */
package com.hp.hpl.sparta;

import vendor.sparta.xml.impl.ByteStreamParser;
import vendor.sparta.xml.impl.CharStreamParser;
import vendor.sparta.xml.impl.DocumentBuildHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public class Parser {
    public static Document parse(String xml) throws ParseException, IOException {
        // A null string throws NullPointerException here; the text is parsed as characters, not
        // bytes.
        return parse(xml.toCharArray());
    }

    public static Document parse(String systemId, InputStream in) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        // The parser object is discarded: the code relies on its constructor reading the whole
        // stream into the handler before getDocument is called.
        new ByteStreamParser(systemId, in, null, null, handler);
        return handler.getDocument();
    }

    public static Document parse(String systemId, InputStream in, ParseLog log) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        new ByteStreamParser(systemId, in, log, null, handler);
        return handler.getDocument();
    }

    /**
     * The encoding string is passed straight to the byte parser along with the stream.
     */
    public static Document parse(String systemId, InputStream in, ParseLog log, String encoding) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        new ByteStreamParser(systemId, in, log, encoding, handler);
        return handler.getDocument();
    }

    public static Document parse(String systemId, Reader in) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        new CharStreamParser(systemId, in, null, null, handler);
        return handler.getDocument();
    }

    public static Document parse(String systemId, Reader in, ParseLog log) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        new CharStreamParser(systemId, in, log, null, handler);
        return handler.getDocument();
    }

    /**
     * Only the two Reader overloads that take an encoding declare EncodingMismatchException in
     * addition to parse errors.
     */
    public static Document parse(String systemId, Reader in, ParseLog log, String encoding) throws ParseException, EncodingMismatchException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        new CharStreamParser(systemId, in, log, encoding, handler);
        return handler.getDocument();
    }

    public static Document parse(byte[] xml) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        // Anonymous byte input is wrapped in a ByteArrayInputStream and labelled with the fixed
        // system id file:anonymous-string, so it has no real location.
        new ByteStreamParser("file:anonymous-string", new ByteArrayInputStream(xml), null, null, handler);
        return handler.getDocument();
    }

    public static Document parse(char[] xml) throws ParseException, IOException {
        DocumentBuildHandler handler = new DocumentBuildHandler();
        // The char array is handed over directly rather than through a Reader.
        new CharStreamParser("file:anonymous-string", xml, null, null, handler);
        return handler.getDocument();
    }

    public static void parse(String xml, ParseHandler handler) throws ParseException, IOException {
        // Takes the same path as the Document-returning string overload, but events go to the
        // caller's handler.
        parse(xml.toCharArray(), handler);
    }

    public static void parse(String systemId, InputStream in, ParseHandler handler) throws ParseException, IOException {
        // No DocumentBuildHandler is made, so whatever the handler collects is the only result.
        new ByteStreamParser(systemId, in, null, null, handler);
    }

    public static void parse(String systemId, InputStream in, ParseLog log, ParseHandler handler) throws ParseException, IOException {
        new ByteStreamParser(systemId, in, log, null, handler);
    }

    public static void parse(String systemId, InputStream in, ParseLog log, String encoding, ParseHandler handler) throws ParseException, IOException {
        new ByteStreamParser(systemId, in, log, encoding, handler);
    }

    public static void parse(String systemId, Reader in, ParseHandler handler) throws ParseException, IOException {
        new CharStreamParser(systemId, in, null, null, handler);
    }

    public static void parse(String systemId, Reader in, ParseLog log, ParseHandler handler) throws ParseException, IOException {
        new CharStreamParser(systemId, in, log, null, handler);
    }

    public static void parse(String systemId, Reader in, ParseLog log, String encoding, ParseHandler handler) throws ParseException, EncodingMismatchException, IOException {
        new CharStreamParser(systemId, in, log, encoding, handler);
    }

    public static void parse(byte[] xml, ParseHandler handler) throws ParseException, IOException {
        // Uses the same fixed system id as the byte-array overload that returns a Document.
        new ByteStreamParser("file:anonymous-string", new ByteArrayInputStream(xml), null, null, handler);
    }

    public static void parse(char[] xml, ParseHandler handler) throws ParseException, IOException {
        new CharStreamParser("file:anonymous-string", xml, null, null, handler);
    }
}
