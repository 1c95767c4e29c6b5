// Stand-in for the Open Measurement SDK context that app/audio/VolumeObserver.java's second kind is built from.
package media

class VolumeSource
