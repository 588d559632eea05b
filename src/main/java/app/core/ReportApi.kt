package app.core

/**
 * User-status report endpoints (main Retrofit). Only IpAddressProvider, which is absent, would
 * call it.
 */
interface ReportApi
