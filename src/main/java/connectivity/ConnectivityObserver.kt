/*
 * Shows the presenter's dialog when a lifecycle owner is resumed without working internet. Each
 * resume checks the active network, probes a known host on a background coroutine and registers a
 * default-network callback. Each pause undoes this: it unregisters the callback, cancels the probe
 * and dismisses the dialog.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ConnectivityCallback
import ui.ConnectionPresenter

class ConnectivityObserver(
    private val context: Context,
    lifecycle: Lifecycle,
    val presenter: ConnectionPresenter

) : LifecycleObserver {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var job: Job? = null
    private var networkCallback: ConnectivityCallback? = null

    init {
        // Registering here means addObserver replays events up to the current state, so an already
        // resumed owner calls start at once.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        // Without a connection the dialog shows at once; a connected network is probed.
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            presenter.show()
        } else {
            job = scope.launch {
                if (!isInternetAvailable(context)) {
                    // This launch is a child of the probe job, so cancelling the job in stop also
                    // drops a pending show.
                    launch(Dispatchers.Main) { presenter.show() }
                }
            }
        }


        // Each resume builds a new callback and overwrites the field, so stop unregisters only the
        // latest one.
        networkCallback =  ConnectivityCallback(this, 4)
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        networkCallback?.let {

            try {
                connectivityManager.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                // the callback may not be registered
            }
        }
        // Cancelling only stops the coroutine; a blocked connect still runs until its timeout.
        job?.cancel(null)
        presenter.dialog.dismiss()
    }

    companion object {
        /** The known host that the probe asks; a setting, so a run can point it at this machine. */
        @JvmField
        var probeUrl = "https://www.google.com"
    }

    // A connected network only counts if a request to a known host succeeds.
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return if (activeNetwork == null || !activeNetwork.isConnected) {
            false
        } else {
            try {
                val url = URL(probeUrl)
                val httpURLConnection = url.openConnection() as HttpURLConnection
                httpURLConnection.setRequestProperty("User-Agent", "Test")
                httpURLConnection.setRequestProperty("Connection", "close")
                // Only the connect step is limited to 1500 ms; a timeout throws an IOException,
                // which the catch turns into false.
                httpURLConnection.connectTimeout = 1500
                httpURLConnection.connect()
                val responseCode = httpURLConnection.responseCode
                httpURLConnection.disconnect()
                // Only exactly 200 counts as online; any other status, such as 204 or 404, returns
                // false.
                responseCode == 200
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
    }
}
