/*
 * Lists the three statuses a message can have, with no fields or behavior.
 */
package uz.smartbusstation.android.enums

enum class MessageStatus {
    CONFIRMED,
    NOT_CONFIRMED,
    OTHER_FLIGHT;
}
