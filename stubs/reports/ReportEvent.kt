// Stand-in for a Crashlytics report event, encoded by app/ui/handlers/MultiCallback.kt.
package reports

class ReportEvent
