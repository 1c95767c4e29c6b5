// Stand-ins for androidx.privacysandbox's measurement request types, named by app/measurement and measurement/.
package app.measurement

class DeletionRequest
class WebSourceRequest
class WebTriggerRequest
class WebSourceParams
class WebTriggerParams
