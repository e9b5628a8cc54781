-- Malay categories and messages (BfDatabaseMs).
-- Built into the asset "bfmsg-ms.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'Awaklah orang kegemaran saya di dunia.', 0, 0);
INSERT INTO `messages` VALUES(2, 'Bersama awak, setiap hari terasa istimewa.', 0, 0);
INSERT INTO `messages` VALUES(3, 'Saya semakin sayang awak setiap hari.', 0, 0);
INSERT INTO `messages` VALUES(4, 'Awak buat hati saya gembira.', 0, 0);
INSERT INTO `messages` VALUES(5, 'Terima kasih kerana menjadi milik saya.', 0, 0);
INSERT INTO `messages` VALUES(6, 'Selamat pagi, sayang. Semoga hari awak indah.', 0, 1);
INSERT INTO `messages` VALUES(7, 'Bangun tidur terfikirkan awak buat saya tersenyum.', 0, 1);
INSERT INTO `messages` VALUES(8, 'Matahari sudah terbit, begitu juga cinta saya pada awak.', 0, 1);
INSERT INTO `messages` VALUES(9, 'Selamat pagi! Tak sabar nak jumpa awak hari ini.', 0, 1);
INSERT INTO `messages` VALUES(10, 'Setiap pagi bersama awak ialah satu hadiah.', 0, 1);
INSERT INTO `messages` VALUES(11, 'Saya rindu awak lebih daripada yang mampu diungkapkan.', 0, 2);
INSERT INTO `messages` VALUES(12, 'Masa terasa panjang tanpa awak.', 0, 2);
INSERT INTO `messages` VALUES(13, 'Cepatlah pulang, hati saya menunggu.', 0, 2);
INSERT INTO `messages` VALUES(14, 'Saya rindu suara dan senyuman awak.', 0, 2);
INSERT INTO `messages` VALUES(15, 'Jarak tidak bermakna apabila saya memikirkan awak.', 0, 2);
INSERT INTO `Category` VALUES(0, 'Mesej Terbaik', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'Kolaj Foto', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'Selamat Pagi', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'Rindu Awak', 'Missing You');
PRAGMA user_version = 2;
COMMIT;
