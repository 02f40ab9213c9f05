/*
 * Contract for objects that render themselves as a JSON string.
 */
package socket.packet;

public interface JsonSerializable {
    String toJson();
}
