/*
 * Holds one e3_2 instance from the OneSignal library as a read-only property.
 */
package app.notify

import com.onesignal.e3_2

class NotificationClient(val client: e3_2)
