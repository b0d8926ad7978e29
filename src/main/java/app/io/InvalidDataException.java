package app.io;

import java.io.IOException;

/**
 * Stored data in a format that the reader does not know.
 */
public class InvalidDataException extends IOException {
}
