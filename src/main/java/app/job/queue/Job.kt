package app.job.queue

interface Job {

}
