/*
 * Wraps the service binder in an AppSetServiceProxy and passes that to the a_2 base class.
 */
package appset

import android.os.IBinder
import com.google.android.gms.common.internal.a_2

class AppSetClient(service: IBinder) : a_2(AppSetServiceProxy(service))
