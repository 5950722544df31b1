// Stand-in for WorkManager's WorkSpec (R8 name f2.q_2): the same class as model.WorkSpecRecord.
package f2

typealias q_2 = model.WorkSpecRecord
