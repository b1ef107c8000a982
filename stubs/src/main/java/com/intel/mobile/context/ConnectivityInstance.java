/*
 * Stand-in for the platform library (not the real one, see README): the connectivity context. Its
 * checks really ask the URI over HTTP; the adapter is the device's first network adapter whose
 * ConnectionState is Connected, and its link protocol the one of the same key.
 */
package com.intel.mobile.context;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.NetworkAdapterInstance;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class ConnectivityInstance extends InstanceObject
{
    /** Milliseconds allowed for an answer when the caller gives none. */
    private static final int TIMEOUT = 5000;

    public BooleanProperty IsConnected;
    public EventProperty Connected, Disconnected, IpAddressChanged, RouteTableChanged;

    public boolean IsReachable(String uri) throws IntelMobileException
    {
        return IsReachable(uri, null, null, null, TIMEOUT, 1);
    }

    public boolean IsReachable(String uri, int timeOut, int retryCount) throws IntelMobileException
    {
        return IsReachable(uri, null, null, null, timeOut, retryCount);
    }

    public boolean IsReachable(String uri, String proxy, String user, String password) throws IntelMobileException
    {
        return IsReachable(uri, proxy, user, password, TIMEOUT, 1);
    }

    public boolean IsReachable(String uri, String proxy, String user, String password, int timeOut, int retryCount)
            throws IntelMobileException
    {
        return GetLatency(uri, proxy, user, password, timeOut, retryCount) != -1;
    }

    public int GetLatency(String uri) throws IntelMobileException
    {
        return GetLatency(uri, null, null, null, TIMEOUT, 1);
    }

    public int GetLatency(String uri, int timeOut, int retryCount) throws IntelMobileException
    {
        return GetLatency(uri, null, null, null, timeOut, retryCount);
    }

    public int GetLatency(String uri, String proxy, String user, String password) throws IntelMobileException
    {
        return GetLatency(uri, proxy, user, password, TIMEOUT, 1);
    }

    /** Milliseconds until the URI answered, trying up to retryCount times; -1 when it never did. */
    public int GetLatency(String uri, String proxy, String user, String password, int timeOut, int retryCount)
            throws IntelMobileException
    {
        for (int attempt = 0; attempt < Math.max(1, retryCount); attempt++)
        {
            long start = System.nanoTime();
            try
            {
                URL url = new URL(uri.contains("://") ? uri : "http://" + uri);
                Proxy via = Proxy.NO_PROXY;
                if (proxy != null && !proxy.isEmpty())
                {
                    String[] hostPort = proxy.replaceFirst("^\\w+://", "").split(":");
                    via = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(hostPort[0],
                            hostPort.length > 1 ? Integer.parseInt(hostPort[1].replaceAll("/.*", "")) : 80));
                }
                HttpURLConnection connection = (HttpURLConnection) url.openConnection(via);
                if (user != null && !user.isEmpty())
                {
                    String credentials = user + ":" + (password == null ? "" : password);
                    connection.setRequestProperty("Proxy-Authorization",
                            "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
                }
                connection.setConnectTimeout(timeOut);
                connection.setReadTimeout(timeOut);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_PROXY_AUTH)
                {
                    throw new IOException("the proxy refused the user and password");
                }
                connection.disconnect();
                return (int) ((System.nanoTime() - start) / 1000000);
            }
            catch (IOException | IllegalArgumentException e)
            {
                // no answer: try again
            }
        }
        return -1;
    }

    public String GetNetworkAdapterKey(String uri) throws IntelMobileException
    {
        return GetNetworkAdapterKey(uri, null, null, null, TIMEOUT, 1);
    }

    public String GetNetworkAdapterKey(String uri, int timeOut, int retryCount) throws IntelMobileException
    {
        return GetNetworkAdapterKey(uri, null, null, null, timeOut, retryCount);
    }

    public String GetNetworkAdapterKey(String uri, String proxy, String user, String password)
            throws IntelMobileException
    {
        return GetNetworkAdapterKey(uri, proxy, user, password, TIMEOUT, 1);
    }

    /** The key of the connected adapter the URI is reached through; null when it is unreachable. */
    public String GetNetworkAdapterKey(String uri, String proxy, String user, String password, int timeOut,
            int retryCount) throws IntelMobileException
    {
        if (IsReachable(uri, proxy, user, password, timeOut, retryCount))
        {
            for (String type : new String[] {"WiredAdapter", "RadioAdapter"})
            {
                for (InstanceObject each : instances(type))
                {
                    NetworkAdapterInstance adapter = (NetworkAdapterInstance) each;
                    if (!adapter.ConnectionState.IsNull()
                            && "Connected".equals(adapter.ConnectionState.GetValue().toString()))
                    {
                        return adapter.GetKey();
                    }
                }
            }
        }
        return null;
    }

    public String GetNetworkLinkProtocolKey(String uri) throws IntelMobileException
    {
        return GetNetworkLinkProtocolKey(uri, null, null, null, TIMEOUT, 1);
    }

    public String GetNetworkLinkProtocolKey(String uri, int timeOut, int retryCount) throws IntelMobileException
    {
        return GetNetworkLinkProtocolKey(uri, null, null, null, timeOut, retryCount);
    }

    public String GetNetworkLinkProtocolKey(String uri, String proxy, String user, String password)
            throws IntelMobileException
    {
        return GetNetworkLinkProtocolKey(uri, proxy, user, password, TIMEOUT, 1);
    }

    /** The key of the link protocol of the adapter the URI is reached through; null when there is none. */
    public String GetNetworkLinkProtocolKey(String uri, String proxy, String user, String password, int timeOut,
            int retryCount) throws IntelMobileException
    {
        String adapter = GetNetworkAdapterKey(uri, proxy, user, password, timeOut, retryCount);
        for (String type : new String[] {"Protocol802_3", "Protocol802_11", "ProtocolBluetoothPan", "ProtocolGprs",
                "ProtocolCdma"})
        {
            for (InstanceObject protocol : instances(type))
            {
                if (protocol.GetKey().equals(adapter))
                {
                    return adapter;
                }
            }
        }
        return null;
    }
}
