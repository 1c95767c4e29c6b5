// Stand-in for a protobuf message, serialised by app/ui/handlers/MultiCallback.kt.
package proto

abstract class ProtoMessage {
    abstract fun toByteArray(): ByteArray
}
