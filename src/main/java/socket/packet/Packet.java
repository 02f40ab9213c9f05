/*
 * Mutable data holder for one socket message: a version, a tag, two standby integers, a string
 * payload and a type, with a copy method that duplicates it.
 */
package socket.packet;

public class Packet implements PacketBase {

    private int version;

    private short tag;

    private int standby1;

    private int standby2;

    private String dataMessage;

    private int type;

    public short getTag() {
        return tag;
    }

    public void setTag(short tag) {
        this.tag = tag;
    }

    public int getStandby1() {
        return standby1;
    }

    public void setStandby1(int standby1) {
        this.standby1 = standby1;
    }

    public int getStandby2() {
        return standby2;
    }

    public void setStandby2(int standby2) {
        this.standby2 = standby2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDataMessage() {
        return dataMessage;
    }

    public void setDataMessage(String dataMessage) {
        this.dataMessage = dataMessage;
    }

    public Packet() {
    }

    public Packet(int type) {
        this.type = type;
    }

    /**
     * Builds a new Packet field by field with all six fields copied; the payload String reference
     * is shared, and since Strings are immutable a setter on one packet never changes the other. A
     * field added to this class must also be added here, or copies will carry its default value.
     */
    public Packet copy() {
        Packet packet = new Packet();
        packet.setDataMessage(dataMessage);
        packet.setStandby1(standby1);
        packet.setStandby2(standby2);
        packet.setTag(tag);
        packet.setType(type);
        packet.setVersion(version);
        return packet;
    }

}
